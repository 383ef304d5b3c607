/*
 * Parent-side main screen that holds four fragments in a pager under a bottom tab row.
 * createContentView builds the binding; initView fills the pager and keeps the tab highlight in
 * step with the page; initListeners routes tab and publish clicks to onClick; initData starts the
 * version and city loads. binding and currentTab are shared by all of these, and every use of
 * binding checks it for null, so createContentView must run before the others. EventBus events can
 * reset the pager or close the screen, and a second back press within two seconds exits.
 */
package cn.com.jw;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import app.base.FragmentTabAdapter;
import app.binding.FragmentStudentSourceBinding;
import app.callback.ActionDispatcher;
import app.callback.LiveDataBuilder;
import app.callback.MultiFactory;
import app.core.Navigator;
import app.core.PrefsStore;
import app.dialog.ToastUtil;
import app.favorites.OrdersFragment;
import app.login.verify.OneKeyLoginManager;
import app.parentui.CourseHomeFragment;
import app.ui.handlers.BaseMainActivity;
import app.ui.handlers.Callbacks;
import app.util.CommonUtils;
import app.viewmodel.tasks.LoadCitysAction;
import app.viewmodel.tasks.LoadHotCitysAction;

import cn.com.jw.data.Event;
import cn.com.jw.model.MainViewModel;
import cn.com.jw.teacher.parent.ParentPubDemandActivity;
import cn.com.jw.teacher.parent.TeacherListFragment;
import cn.com.jw.ui.mine.MineFragment;
import cn.com.jw.view.NoScrollViewPager;

import com.umeng.analytics.MobclickAgent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class MainActivity
        extends BaseMainActivity
        implements View.OnClickListener {

    /**
     * Adapter index of the home page; onClick and changeUI use it to reset the pager.
     */
    public static final int TAB_HOME = 0;

    /**
     * Assigned only in createContentView; each later read passes through checkNotNull, so a read
     * before that throws instead of returning null.
     */
    public FragmentStudentSourceBinding binding;
    /**
     * Resolves MainViewModel from this activity's ViewModelStore with the default factory and
     * creation extras. Nothing is built until getViewModel first calls getValue, and later calls
     * return that same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this)
    );
    public FragmentTabAdapter<Fragment> fragmentAdapter;
    /**
     * Time in ms of the last back press that showed the exit hint; because it starts at 0, the
     * first press always shows the hint.
     */
    public long lastBackPressTime;
    /**
     * Set both by onClick and by onPageSelected, so it follows taps and swipes alike.
     */
    public int currentTab = TAB_HOME;

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater()
                .inflate(R.layout.fragment_student_source, null, false);
        // id is reassigned before each lookup, so when a lookup fails the exception at the end
        // names the id that was tried last. For example, if tab_mine is missing, id still holds
        // R.id.tab_mine when the code throws.
        int id = R.id.bottom;
        RelativeLayout bottomLayout = (RelativeLayout) CommonUtils.findViewByIdRecursive(view, id);
        if (bottomLayout != null) {
            RelativeLayout root = (RelativeLayout) view;
            id = R.id.rb_school;
            TextView rbSchool = (TextView) CommonUtils.findViewByIdRecursive(view, id);
            if (rbSchool != null) {
                id = R.id.tab_home;
                TextView tabHome = (TextView) CommonUtils.findViewByIdRecursive(view, id);
                if (tabHome != null) {
                    id = R.id.tab_mine;
                    TextView tabMine = (TextView) CommonUtils.findViewByIdRecursive(view, id);
                    if (tabMine != null) {
                        id = R.id.tab_orders;
                        TextView tabOrders = (TextView) CommonUtils.findViewByIdRecursive(view, id);
                        if (tabOrders != null) {
                            id = R.id.iv_publish;
                            TextView publishButton = (TextView) CommonUtils.findViewByIdRecursive(view, id);
                            if (publishButton != null) {
                                id = R.id.viewpager;
                                NoScrollViewPager viewPager = (NoScrollViewPager) CommonUtils.findViewByIdRecursive(view, id);
                                if (viewPager != null) {
                                    // The root layout is passed in both the first and the third
                                    // position.
                                    binding = new FragmentStudentSourceBinding(
                                            root,
                                            bottomLayout,
                                            root,
                                            rbSchool,
                                            tabHome,
                                            tabMine,
                                            tabOrders,
                                            publishButton,
                                            viewPager
                                    );
                                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initView() {
        setupWindow();
        // This registration is balanced by unregister in onDestroy; the changeUI and finishUI
        // subscribers receive events only while it is in place.
        EventBus.getDefault().register(this);
        fragmentAdapter = new FragmentTabAdapter<>(getSupportFragmentManager());
        // The order of the adds fixes the page indices: 0 is CourseHomeFragment, 1
        // TeacherListFragment, 2 OrdersFragment and 3 MineFragment. onClick and onPageSelected
        // depend on these numbers.
        fragmentAdapter.addFragment(new CourseHomeFragment());
        FragmentTabAdapter<Fragment> adapter = fragmentAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new TeacherListFragment());
        adapter = fragmentAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new OrdersFragment());
        adapter = fragmentAdapter;
        Intrinsics.checkNotNull(adapter);
        adapter.addFragment(new MineFragment());
        FragmentStudentSourceBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        NoScrollViewPager noScrollViewPager = (NoScrollViewPager) binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(noScrollViewPager, "binding!!.viewpager");
        noScrollViewPager.setAdapter(fragmentAdapter);
        adapter = fragmentAdapter;
        Intrinsics.checkNotNull(adapter);
        // The limit equals the page count, 4, so every page stays alive instead of being recreated
        // when the user switches tabs.
        noScrollViewPager.setOffscreenPageLimit(adapter.getCount());
        FragmentStudentSourceBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The page listener is added only after this line, so this is what marks the home tab for
        // the starting page 0.
        binding2.tabHome.setSelected(true);
        noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public final void onPageSelected(int i) {
                FragmentStudentSourceBinding binding = MainActivity.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabHome.setSelected(false);
                binding = MainActivity.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabTeachers.setSelected(false);
                binding = MainActivity.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabMine.setSelected(false);
                binding = MainActivity.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabOrders.setSelected(false);
                MainActivity.this.currentTab = i;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                binding = MainActivity.this.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.tabMine.setSelected(true);
                                return;
                            }
                            return;
                        }
                        binding = MainActivity.this.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.tabOrders.setSelected(true);
                        return;
                    }
                    binding = MainActivity.this.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tabTeachers.setSelected(true);
                    return;
                }
                binding = MainActivity.this.binding;
                Intrinsics.checkNotNull(binding);
                binding.tabHome.setSelected(true);
            }
        });
        // Writes "parent" under "identity" in the shared prefs each time the view is set up.
        PrefsStore.getInstance().put("identity", "parent");
    }

    @Override
    public final void initData() {
        // Each observer is bound to this activity's lifecycle, so LiveData stops delivering
        // updates once the activity is destroyed.
        getViewModel()
                .loadVersion()
                .observe(this, new ActionDispatcher(this, 1));
        // The city list and the hot city list each get a fresh LiveData built from their own
        // action, with null as the second argument.
        LiveDataBuilder.liveData(new LoadCitysAction(getViewModel(), null))
                .observe(this, MultiFactory.FACTORY_0);
        LiveDataBuilder.liveData(new LoadHotCitysAction(getViewModel(), null))
                .observe(this, Callbacks.HOT_CITY_OBSERVER);
        // If the extra is absent the default 0 applies, so the custom toast appears only when the
        // caller passes from = 1.
        if (getIntent().getIntExtra("from", 0) == 1) {
            ToastUtil.showCustomToast(mContext, "您已切换到家长端");
        }
    }

    @Override
    public final void initListeners() {
        // Makes this activity the click handler for the home, teachers, publish, orders and mine
        // views; onClick then tells them apart by view id.
        FragmentStudentSourceBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tabHome.setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tabTeachers.setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.publishButton.setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tabOrders.setOnClickListener(this);
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.tabMine.setOnClickListener(this);
    }

    @Subscribe
    public final void changeUI(Event event) {
        Intrinsics.checkNotNull(event);
        if (event.getIslogout()) {
            currentTab = TAB_HOME;
            FragmentStudentSourceBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((NoScrollViewPager) binding.viewPager).setCurrentItem(currentTab);
        }
    }

    @Subscribe
    public final void finishUI(Event event) {
        Intrinsics.checkNotNull(event);
        // The screen closes only when both conditions hold; a finish event of any other type is
        // ignored here.
        if (event.isFinish() && event.getType() == 0) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Home and rb_school change pages with no login check. Publish, orders and mine require
        // Navigator.isLoggedIn; otherwise they start one-key login and leave currentTab and the
        // pager unchanged.
        switch (view.getId()) {
            case R.id.iv_publish:
                if (Navigator.isLoggedIn()) {
                    Context context = mContext;
                    Intrinsics.checkNotNullExpressionValue(context, "mContext");
                    Intent intent = new Intent(context, ParentPubDemandActivity.class);
                    // Opens the demand publishing screen with type 0.
                    intent.putExtra("type", 0);
                    context.startActivity(intent);
                } else {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                }
                break;

            case R.id.tab_home:
                currentTab = TAB_HOME;
                FragmentStudentSourceBinding binding4 = binding;
                Intrinsics.checkNotNull(binding4);
                ((NoScrollViewPager) binding4.viewPager).setCurrentItem(currentTab);
                break;

            case R.id.tab_mine:
                if (Navigator.isLoggedIn()) {
                    currentTab = 3;
                    FragmentStudentSourceBinding binding13 = binding;
                    Intrinsics.checkNotNull(binding13);
                    ((NoScrollViewPager) binding13.viewPager).setCurrentItem(currentTab);
                } else {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                }
                break;

            case R.id.rb_school:
                currentTab = 1;
                FragmentStudentSourceBinding binding3 = binding;
                Intrinsics.checkNotNull(binding3);
                ((NoScrollViewPager) binding3.viewPager).setCurrentItem(currentTab);
                break;

            case R.id.tab_orders:
                if (Navigator.isLoggedIn()) {
                    currentTab = 2;
                    FragmentStudentSourceBinding binding2 = binding;
                    Intrinsics.checkNotNull(binding2);
                    ((NoScrollViewPager) binding2.viewPager).setCurrentItem(currentTab);
                } else {
                    OneKeyLoginManager.startOneKeyLogin(mContext);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistering balances the register call in initView; without it EventBus would keep a
        // reference to the destroyed activity and could still deliver events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only the down action of the back key is handled here; every other key event goes to the
        // superclass.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(i, keyEvent);
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the hint and stores 10000. A second press at 11500
        // gives 1500, which is not above 2000, so the screen exits. A second press at 12500
        // instead gives 2500, which shows the hint again and stores 12500.
        if (currentTimeMillis - lastBackPressTime > 2000L) {
            showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            BaseApplication.AppConfig appConfig = BaseApplication.appConfig;
            // Notifies the Umeng analytics SDK before the activity finishes.
            MobclickAgent.onKillProcess(BaseApplication.appContext);
            finish();
        }

        // Returning true consumes the back press in both branches, so the default back handling
        // does not also close the screen.
        return true;
    }
}
