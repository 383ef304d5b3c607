package app.percent;

/**
 * Rows of the teacher's collected student sources (TeacherCollectActivity): the same row as the
 * student source list, so taps and the offline checks work on the same Student items.
 */
public class CollectAdapter extends StudentAdapter {
}
