/*
 * Item click handler for TeacherTypesActivity's list of child Dictionary entries, with two
 * behaviours chosen by the host's mode. In mode 0 a click picks one entry and finishes the host
 * with it. Otherwise clicks toggle entries in and out of the host's selectedDictionaries, which
 * stores copies carrying a combined label.
 */
package app.teacher;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import cn.com.jw.data.Dictionary;
import cn.com.jw.teacher.teacher.TeacherTypesActivity;

import java.util.Iterator;

public final class TeacherTypesItemListener implements ItemAdapter.OnItemClickListener<Dictionary> {
    public final TeacherTypesActivity host;

    public TeacherTypesItemListener(TeacherTypesActivity teacherTypesActivity) {
        this.host = teacherTypesActivity;
    }

    @Override
    public final void onItemClick(ItemAdapter<Dictionary, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.host.mode == 0) {
            Intent intent = new Intent();
            // With selectedCode "A" and codeValue "B", the name is "A-B " including the trailing
            // space; the id is sent as a string, and -1 is Activity.RESULT_OK.
            intent.putExtra("name", this.host.selectedCode + "-" + this.host.childDictionaries.get(position).codeValue + " ");
            intent.putExtra("id", String.valueOf(this.host.childDictionaries.get(position).id));
            this.host.setResult(-1, intent);
            this.host.finish();
            return;
        }
        Dictionary item = this.host.childDictionaries.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "rights[position]");
        Dictionary dictionary = item;
        // The flag is flipped before the adapter check, so a null adapter throws with the entry
        // already toggled.
        dictionary.isSelect = !dictionary.isSelect;
        RecyclerView.Adapter<?> dictionaryAdapter = this.host.dictionaryAdapter;
        if (dictionaryAdapter != null) {
            dictionaryAdapter.notifyItemChanged(position);
            if (!dictionary.isSelect) {
                // find the deselected entry among the selected ones by id
                Iterator<Dictionary> iterator = this.host.selectedDictionaries.iterator();
                // index ends at the position of the first match. For example, with selected ids 4,
                // 7, 9, deselecting 7 stops at index 1 and removes it; no match gives -1, and
                // nothing is removed.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int next = index + 1;
                    if (Integer.valueOf(iterator.next().id).equals(dictionary.id)) {
                        break;
                    }
                    index = next;
                }
                if (index != -1) {
                    this.host.selectedDictionaries.remove(index);
                    return;
                }
                return;
            }
            // A copy is stored so the list item keeps its own codeValue while the selection shows
            // a label such as "A • B".
            Dictionary dictionary2 = new Dictionary();
            dictionary2.id = dictionary.id;
            dictionary2.codeValue = this.host.selectedCode + " • " + dictionary.codeValue;
            dictionary2.parentId = dictionary.parentId;
            this.host.selectedDictionaries.add(dictionary2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dictionaryAdapter");
        throw null;
    }
}
