package app.ui.handlers;

import app.parentui.m0_2;
import app.parentui.o0_2;
import app.parentui.r0_2;
import app.parentui.s0_2;

import app.teacher.b1_2;
import app.teacher.e1_2;
import app.teacher.g1_2;
import app.teacher.j1_2;
import app.teacher.l0_2;
import app.teacher.n0_2;
import app.teacher.o1_2;
import app.teacher.s1_2;
import app.teacher.w1_2;
import app.teacher.x0_2;
import app.teacher.y0_2;

import app.favorites.a1_2;
import app.favorites.k0_2;
import app.favorites.v0_2;

import app.companion.e0_2;
import app.companion.f0_2;
import app.companion.g0_2;
import app.companion.m1_2;
import app.companion.r1_2;
import app.companion.u1_2;

/**
 * Abstract with no members of its own. It gathers many injection interfaces so that
 * ActivityComponentImpl, one activity-level implementation, satisfies all of them.
 */
public abstract class AppComponent implements ActivityEntryPoint, Refreshable, w1.h_2, w1.k_2, w1.l_2, w1.q_2, w1.u_2,
        w1.w_2, e0_2, f0_2, g0_2, m1_2, r1_2, u1_2, y1.b_2, y1.e_2, y1.n_2, y1.c0_2, y1.d0_2, b2.v_2, b2.w_2, b2.e0_2,
        m0_2, o0_2, r0_2, s0_2, l0_2, n0_2, d2.r0_2, x0_2, y0_2, b1_2, e1_2, g1_2, j1_2, d2.m1_2, o1_2, d2.r1_2, s1_2,
        d2.u1_2, w1_2, f2.w_2, f2.y_2, h2.j_2, h2.n_2, i2.f_2, i2.p_2, k0_2, i2.r0_2, i2.s0_2, v0_2, a1_2, l2.e_2,
        l2.l_2, l2.m_2, rc.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, sc.a_2 {
}
