package cn.com.jw.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.parentui.CourseHomeFragment;
import cn.com.jw.AppTestBase;
import cn.com.jw.MainActivity;
import cn.com.jw.R;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** S8/S9: the parent's home tab. */
public class ParentHomeTest extends AppTestBase {
    @Test
    public void p11_homeListPagesUpAndRefreshesToPageOne() throws Exception {
        for (int i = 0; i < 12; i++) {
            makeTeacher(String.format("137000000%02d", i), "老师" + i, "202", "031101", "小学数学");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView label = main.findViewById(R.id.tv_subject);
        waitFor(() -> "小学/深圳".equals(label.getText().toString()));
        assertEquals("小学/深圳", label.getText().toString());
        CourseHomeFragment course = (CourseHomeFragment) main.fragmentAdapter.getItem(0);
        waitFor(() -> course.getPagerAdapter().currentFragment instanceof HomeFragment);
        HomeFragment home = (HomeFragment) course.getPagerAdapter().currentFragment;
        RecyclerView list = home.binding.recycler;
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // Pull up with the server down: the page that failed is asked for again once it is back.
        int port = server.port();
        server.stop();
        drag(home.binding.refresh, -2000);
        waitFor(() -> home.pageNo == 1);
        server.start(port);

        // Pull up at the list's end: the second page follows.
        drag(home.binding.refresh, -2000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, new HashSet<>(rowNames(list)).size());

        // Pull down: page 1 again, each teacher once.
        drag(home.binding.refresh, 2000);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        List<String> shown = rowNames(list);
        assertEquals(10, shown.size());
        assertEquals(10, new HashSet<>(shown).size());
    }
}
