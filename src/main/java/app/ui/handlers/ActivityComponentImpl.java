package app.ui.handlers;

public final class ActivityComponentImpl extends AppComponent {
		/**
		 * The same object as this; it is passed to fragment builders so they share this activity
		 * component.
		 */
		public final ActivityComponentImpl self = this;

		public final ApiModule appComponent;

		public final ActivityRetainedComponent activityRetainedComponent;

		public ActivityComponentImpl(ApiModule appComponent, ActivityRetainedComponent activityRetainedComponent) {
			this.appComponent = appComponent;
			this.activityRetainedComponent = activityRetainedComponent;
		}

		@Override
		public final rc.a_2.c_2 a() {
			// Each call builds a new holder with a fresh ComponentBuilder. The view model names
			// are plain strings, so renaming one of those classes means changing its string here.
			return new rc.a_2.c_2(g9.z.m("cn.com.jw.model.bbs.BBSViewModel", "cn.com.jw.model.login.LoginViewModel", "cn.com.jw.model.MainViewModel", "cn.com.jw.model.nursing.NursingModel", "cn.com.jw.model.teacher.TeacherModel"), new ComponentBuilder(this.appComponent, this.activityRetainedComponent));
		}

		/**
		 * This and the other empty void overrides do nothing; they exist only to satisfy the
		 * interfaces.
		 */
		@Override
		public final void A() {}

		@Override
		public final void B() {}

		@Override
		public final void C() {}

		@Override
		public final void D() {}

		@Override
		public final void E() {}

		@Override
		public final void F() {}

		@Override
		public final void G() {}

		@Override
		public final void H() {}

		@Override
		public final void I() {}

		@Override
		public final void J() {}

		@Override
		public final void K() {}

		@Override
		public final void L() {}

		@Override
		public final void M() {}

		@Override
		public final void N() {}

		@Override
		public final void O() {}

		@Override
		public final void P() {}

		@Override
		public final void Q() {}

		@Override
		public final void R() {}

		@Override
		public final void S() {}

		@Override
		public final void T() {}

		@Override
		public final void U() {}

		@Override
		public final void V() {}

		@Override
		public final void W() {}

		@Override
		public final void X() {}

		@Override
		public final void Y() {}

		@Override
		public final void Z() {}

		@Override
		public final void a0() {}

		@Override
		public final void b() {}

		@Override
		public final qc.c_2 b0() {
			// Every call returns a new builder bound to this activity component and its retained
			// parent.
			return new FragmentComponentBuilder(this.appComponent, this.activityRetainedComponent, this.self);
		}

		@Override
		public final void c() {}

		@Override
		public final void c0() {}

		@Override
		public final void d() {}

		@Override
		public final void d0() {}

		@Override
		public final void e() {}

		/**
		 * Does nothing, so calling refresh3 through Refreshable has no effect here.
		 */
		@Override
		public final void refresh3() {}

		@Override
		public final void f() {}

		@Override
		public final void g() {}

		@Override
		public final void h() {}

		@Override
		public final void i() {}

		@Override
		public final void j() {}

		@Override
		public final void k() {}

		@Override
		public final void l() {}

		@Override
		public final void m() {}

		@Override
		public final void n() {}

		@Override
		public final void o() {}

		@Override
		public final void p() {}

		@Override
		public final void q() {}

		@Override
		public final void r() {}

		@Override
		public final void s() {}

		@Override
		public final void t() {}

		@Override
		public final void u() {}

		@Override
		public final void v() {}

		@Override
		public final void w() {}

		@Override
		public final void x() {}

		@Override
		public final void y() {}

		@Override
		public final void z() {}

	}
