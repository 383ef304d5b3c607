/*
 * Holds every view of the companion entry form, taken in through one constructor. Several views
 * are also published under a second field name. Each pair points to the same object, so text or
 * state set through either name changes the same widget. No lookup happens here: the caller must
 * find the views and pass them in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.view.AutomaticWrapLayout;

/**
 * Binding of the companion's entry form (activity_accompanying_entry), built by
 * AccompanyingEntryActivity.createContentView. The result handlers read some of the same views
 * under other names: profileText (the self-introduction), heightText (the height input),
 * priceText and priceLayout (the price input and its unit label), orderReceivingOn/Off (the
 * online and offline status buttons), birthDateView (the birth date text).
 */
public final class AccompanyingEntryBinding {
    public final LinearLayout root;
    public final AppCompatEditText heightInput;
    public final AppCompatEditText priceInput;
    public final AppCompatTextView selfIntroEntry;
    public final AppCompatTextView companionTypeEntry;
    public final AppCompatTextView serviceRegionEntry;
    public final RelativeLayout birthDateLayout;
    public final AutomaticWrapLayout regionChips;
    public final RelativeLayout homeCityLayout;
    public final RelativeLayout ethnicGroupLayout;
    public final AutomaticWrapLayout companionTypeChips;
    public final AppCompatTextView birthDateText;
    public final AppCompatTextView homeCityText;
    public final AppCompatTextView ethnicGroupText;
    public final TextView priceHint;
    public final TextView closeButton;
    public final TextView selfIntroText;
    public final AppCompatTextView saveAddButton;
    public final AppCompatTextView offlineButton;
    public final TextView onlineButton;
    public final AppCompatTextView draftButton;
    public final LinearLayout actionLayout;

    /**
     * profileText to birthDateView are aliases filled only in the constructor from other
     * arguments; they are not separate views.
     */
    public final TextView profileText;
    public final TextView heightText;
    public final TextView priceText;
    /**
     * Typed as View, so code reading priceLayout sees only View methods, though it is the
     * priceHint TextView.
     */
    public final View priceLayout;
    /**
     * orderReceivingOn is the online button and orderReceivingOff the offline button; the names
     * and argument order differ from the button fields above.
     */
    public final TextView orderReceivingOn;
    public final TextView orderReceivingOff;
    public final TextView birthDateView;
    /** The height and price inputs again, under the names the click dispatcher reads. */
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;

    /**
     * Arguments are stored as given, with no null checks, so a null argument makes both of its
     * field names null.
     */
    public AccompanyingEntryBinding(LinearLayout root, AppCompatEditText heightInput, AppCompatEditText priceInput, AppCompatTextView selfIntroEntry, AppCompatTextView companionTypeEntry, AppCompatTextView serviceRegionEntry, RelativeLayout birthDateLayout, AutomaticWrapLayout regionChips, RelativeLayout homeCityLayout, RelativeLayout ethnicGroupLayout, AutomaticWrapLayout companionTypeChips, AppCompatTextView birthDateText, AppCompatTextView homeCityText, AppCompatTextView ethnicGroupText, TextView priceHint, TextView closeButton, TextView selfIntroText, AppCompatTextView saveAddButton, AppCompatTextView offlineButton, TextView onlineButton, AppCompatTextView draftButton, LinearLayout actionLayout) {
        this.root = root;
        this.heightInput = heightInput;
        this.priceInput = priceInput;
        // firstInput and secondInput are the same objects as heightInput and priceInput, set here
        // before the other fields.
        this.firstInput = heightInput;
        this.secondInput = priceInput;
        this.selfIntroEntry = selfIntroEntry;
        this.companionTypeEntry = companionTypeEntry;
        this.serviceRegionEntry = serviceRegionEntry;
        this.birthDateLayout = birthDateLayout;
        this.regionChips = regionChips;
        this.homeCityLayout = homeCityLayout;
        this.ethnicGroupLayout = ethnicGroupLayout;
        this.companionTypeChips = companionTypeChips;
        this.birthDateText = birthDateText;
        this.homeCityText = homeCityText;
        this.ethnicGroupText = ethnicGroupText;
        this.priceHint = priceHint;
        this.closeButton = closeButton;
        this.selfIntroText = selfIntroText;
        this.saveAddButton = saveAddButton;
        this.offlineButton = offlineButton;
        this.onlineButton = onlineButton;
        this.draftButton = draftButton;
        this.actionLayout = actionLayout;
        this.profileText = selfIntroText;
        // heightText and priceText hold the EditTexts under the wider TextView type;
        // AppCompatEditText is a TextView subclass, so no cast is needed.
        this.heightText = heightInput;
        this.priceText = priceInput;
        this.priceLayout = priceHint;
        this.orderReceivingOn = onlineButton;
        this.orderReceivingOff = offlineButton;
        this.birthDateView = birthDateText;
    }

    /**
     * The root passed to the constructor, which a screen uses as its content view.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
