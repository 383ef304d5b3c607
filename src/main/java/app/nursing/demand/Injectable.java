/*
 * Cast target for an activity's generated component; NursingDetailInjectListener calls inject() on
 * it once per activity.
 */
package app.nursing.demand;

public interface Injectable {
    void inject();
}
