package app.ui.handlers;

import app.parentui.f0_2;
import app.parentui.t0_2;

import app.teacher.n1_2;
import app.teacher.p0_2;

import app.favorites.d1_2;
import app.favorites.j0_2;
import app.favorites.u0_2;

import app.companion.p1_2;
import app.companion.q1_2;

/**
 * Abstract with no members; it only gathers the fragment-level injection interfaces listed.
 */
public abstract class FragmentComponent implements w1.v_2, w1.y_2, p1_2, q1_2, y1.d_2, y1.i_2, y1.o_2, b2.u_2,
        b2.d0_2, f0_2, t0_2, p0_2, n1_2, d2.q1_2, f2.i_2, f2.f0_2, i2.k_2, i2.o_2, j0_2, u0_2, d1_2, n2.g_2,
        rc.a_2.b_2, sc.a_2 {
}
