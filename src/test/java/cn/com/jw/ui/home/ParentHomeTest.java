package cn.com.jw.ui.home;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** S8/S9: the parent's home tab. */
public class ParentHomeTest extends AppTestBase {
    @Test
    public void p11_homeShowsCategoryAndCity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            TextView label = main.findViewById(cn.com.jw.R.id.tv_subject);
            return label != null && label.getText().toString().endsWith("/深圳");
        });
        TextView label = main.findViewById(cn.com.jw.R.id.tv_subject);
        assertTrue(String.valueOf(label == null ? null : label.getText()), label != null && label.getText().toString().endsWith("/深圳"));
    }
}
