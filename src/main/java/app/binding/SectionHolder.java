/*
 * A small holder with three untyped slots shared by three constructors; kind tells which one
 * filled them, so callers must cast each slot to match. Kind 0 or another caller-given kind stores
 * a layout, a view and an object. Kind 3 turns a list of model entries into parallel lists, and
 * kind 2 holds an image row.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public final class SectionHolder
{
    public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;

    /**
     * kind comes from the caller, so getLayout sees whatever value was passed.
     */
    public SectionHolder(LinearLayout layout, View view, Object object, int kind)
    {
        this.kind = kind;
        this.first = layout;
        this.second = view;
        this.third = object;
    }

    /**
     * Every kind returns first cast to LinearLayout; for kind 2, first is the add-image layout.
     */
    public final LinearLayout getLayout()
    {
        switch (kind)
        {
            case 0:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

	// builds one list from each entry's source and one from its value
	public SectionHolder(List items)
	{
		// third keeps the original list, and first and second are presized to its length.
		kind = 3;
		third = items;
		
		first = new ArrayList<>(items.size());
		second = new ArrayList<>(items.size());
		
		// Each element must be a model.ModelEntry, or the cast throws ClassCastException. Results
		// are added in order, so index i of first and second both come from items.get(i); for
		// example, two entries give two created sources and two created values.
		for(int i=0; i<items.size(); i++)
		{
			((List)first).add(((model.ModelEntry) items.get(i)).source.create());
			property.PropertyValue entryValue = ((model.ModelEntry) items.get(i)).value;
			((List)second).add(entryValue.create());
		}
	}

	public SectionHolder(RelativeLayout layout, ShapeableImageView imageView, LinearLayout llAddImage)
	{
		// Slots are filled out of parameter order: first is llAddImage, second the row layout, and
		// third the image view.
		kind = 2;
		this.second = layout;
		this.third = imageView;
		this.first = llAddImage;
	}

}
