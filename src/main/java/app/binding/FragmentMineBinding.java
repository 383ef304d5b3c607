package app.binding;

/**
 * The "mine" pages' binding (MineFragmentBinding) as ResponseObserver names it for the parent's
 * page; the views are held in FragmentCompanionMineBinding.
 */
public class FragmentMineBinding extends FragmentCompanionMineBinding {
}
