/*
 * Runnable that holds four untyped arguments and a kind selector; each argument is cast to the
 * type that kind expects, and a mismatch throws ClassCastException. Kind 0 reports a camera error:
 * it builds an a1_2 from a code, the message and the cause, and passes it to the listener stored
 * in the owner's callback. Any other kind calls j0 on the second argument with the position's a
 * and b fields and the remaining two arguments.
 */
package app.callback;

import com.luck.picture.lib.camera.CustomCameraView;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            f1_2 owner = (f1_2) this.first;
            f1_2.b_2 state = (f1_2.b_2) this.second;
            String message = (String) this.third;
            Throwable cause = (Throwable) this.fourth;
            s0_2$a callback = (s0_2$a) owner.f;
            // An owner with no callback throws NullPointerException here before any error is
            // built.
            Objects.requireNonNull(callback);
            // A state with ordinal 0 maps to code 1, and every other state maps to 0.
            int code = state.ordinal() != 0 ? 0 : 1;
            s0_2.j_2 listener = callback.val$a;
            a1_2 error = new a1_2(code, message, cause);
            ((CustomCameraView.b_2) listener).a(error);
        } else {
            e7.w_2.a_2 position = (e7.w_2.a_2) this.first;
            e7.w_2 target = (e7.w_2) this.second;
            e7.o_2 third = (e7.o_2) this.third;
            e7.r_2 fourth = (e7.r_2) this.fourth;
            target.j0(position.a, position.b, third, fourth);
        }
    }

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
