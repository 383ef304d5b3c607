/*
 * Click handler shared by six screens, where kind picks the owner type to cast to. Each kind
 * removes the entry at position from one of that screen's lists and refreshes its views. Kinds 0,
 * 1, 3 and 5 remove an item by index from a single list. Kinds 2 and 4 first remove, from one
 * list, the value found at position in another, then remove that index. A kind outside 0 to 5 does
 * nothing.
 */
package app.companion;

import android.view.View;

import app.base.BaseActivity;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import cn.com.jw.nursing.companion.AccompanyingSettingActivity;
import cn.com.jw.nursing.companion.MyHighlightsActivity;
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity;
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity;
import cn.com.jw.teacher.teacher.TeacherSettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TeacherClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object owner;

    /**
     * The owner may be any BaseActivity, but it must still be the type its kind expects, or
     * onClick throws ClassCastException.
     */
    public TeacherClickListener(int i, BaseActivity a, int kind) {
        this.kind = kind;
        this.position = i;
        this.owner = a;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = position;
                AccompanyingEntryActivity a = ((AccompanyingEntryActivity) owner);
                int i2 = AccompanyingEntryActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Removal is by index, so the position captured when the listener was built must
                // still be in range; each removal shifts the later items down one.
                a.selectedCompanionTypes.remove(i);
                a.refreshCompanionTypeChips();
                a.updateServiceField(0);
                return;
            }
            case 1: {
                int position = this.position;
                AccompanyingSettingActivity a = ((AccompanyingSettingActivity) owner);
                int i = AccompanyingSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The filter is resubmitted before the city tags are redrawn, both from the list
                // as it stands after the removal.
                a.cities.remove(position);
                a.submitFilter(1);
                a.refreshCityTags();
                return;
            }
            case 2: {
                MyHighlightsActivity a = ((MyHighlightsActivity) owner);
                int position = this.position;
                int i = MyHighlightsActivity.initialCount;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // The value is read by index before that index is removed. Example: with
                // presetTags ["x","y"] and position 0, "x" is removed from selectedTags and
                // presetTags becomes ["y"].
                a.selectedTags.remove(a.presetTags.get(position));
                a.presetTags.remove(position);
                a.renderSelectedTags();
                a.renderPresetTags();
                return;
            }
            case 3: {
                int i = position;
                TeacherEntryTwoActivity a = ((TeacherEntryTwoActivity) owner);
                int i2 = TeacherEntryTwoActivity.defaultState;
                Intrinsics.checkNotNullParameter(a, "this$0");
                a.cities.remove(i);
                a.refreshCityTags();
                return;
            }
            case 4: {
                TeacherHighlightsActivity a = ((TeacherHighlightsActivity) owner);
                int position = this.position;
                int i = TeacherHighlightsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Same read-then-remove order as kind 2, on the highlights and tags lists.
                a.highlights.remove(a.tags.get(position));
                a.tags.remove(position);
                a.refreshHighlights();
                a.refreshTags();
                return;
            }
            case 5: {
                int i = position;
                TeacherSettingActivity $this$configureEntranceTabs = ((TeacherSettingActivity) owner);
                int i2 = TeacherSettingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter($this$configureEntranceTabs, "this$0");
                $this$configureEntranceTabs.selectedCategories.remove(i);
                $this$configureEntranceTabs.renderCategoryTags();
                return;
            }
        }
    }

    /**
     * Accepts any owner; kind picks the screen it is cast to.
     */
    public TeacherClickListener(Object owner, int i, int kind) {
        this.kind = kind;
        this.position = i;
        this.owner = owner;
    }
}
