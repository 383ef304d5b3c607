/*
 * A plain holder with public fields; nothing here calls either PropertyValue or checks it for
 * null.
 */
package model;

import property.PropertyValue;

/**
 * One entry of a model list: where its value comes from and the value itself, each made on demand
 * (read by SectionHolder's list form).
 */
public class ModelEntry {
    public PropertyValue source;
    public PropertyValue value;
}
