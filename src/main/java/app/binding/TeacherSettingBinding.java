/*
 * Two mutable View slots with no constructor; both stay null until a caller assigns them.
 */
package app.binding;

import android.view.View;

/**
 * The lesson settings screen's binding (FragmentBinding, its eleven-argument form) as
 * EventDispatcher names it: the cost input and the cost row it shows or hides.
 */
public class TeacherSettingBinding {
    public View costInput;
    public View costContainer;
}
