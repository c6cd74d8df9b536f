/*
 * Holds up to six objects in the fields first to sixth, with kind recording which constructor
 * filled them. Four constructors store layout views, one taking its kind from the caller and three
 * fixing it at 0, 1 or 2, each in an order of its own. The kind-5 constructor fills the same
 * fields with a chain of suppliers built from a component.ComponentContext, in which each later
 * supplier takes earlier ones as input. The fields are not final, so they can be replaced after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.EmptyItemBinding;

public final class ItemLayoutHolder {
    public final int kind;
    public Object first, second,
            third, fourth, fifth,
            sixth;

    public ItemLayoutHolder(ViewGroup first,
                            ViewGroup second, View third,
                            View fourth, ViewGroup fifth, View sixth, int count) {
        kind = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Casts first to LinearLayout for every kind; kind 1 stores a CardView there and kind 2 a
     * ConstraintLayout, for which the cast throws ClassCastException.
     */
    public LinearLayout getLayout() {
        if (kind == 0) {
            return (LinearLayout) first;
        } else {
            return (LinearLayout) first;
        }
    }

    /**
     * Kind 0: the number TextView goes to third, the audio TextView to fourth, the EditText to
     * fifth and the Button to sixth.
     */
    public ItemLayoutHolder(LinearLayout layout,
                            LinearLayout spacer,
                            TextView number,
                            EditText content,
                            Button action,
                            TextView audio) {
        kind = 0;
        first = layout;
        second = spacer;
        third = number;
        fifth = content;
        sixth = action;
        fourth = audio;
    }

    /**
     * Kind 1: the CheckBox goes to second and the ImageView to fifth; the TextViews go to the
     * fields of the same name.
     */
    public ItemLayoutHolder(CardView first,
                            CheckBox second,
                            TextView third,
                            ImageView fifth,
                            TextView fourth,
                            TextView sixth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Kind 2: the first Button goes to sixth and the second to second, the ImageView to fourth,
     * and the inner ConstraintLayout to fifth.
     */
    public ItemLayoutHolder(ConstraintLayout first,
                            Button sixth,
                            Button second,
                            ImageView fourth,
                            ConstraintLayout fifth,
                            TextView third) {
        kind = 2;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    // Builds a chain of suppliers on top of the given context
    public ItemLayoutHolder(component.ComponentContext context) {
        kind = 5;

        // first wraps the context and is passed to every supplier built after it.
        component.ContextSupplier savedStateRegistryOwner = new component.ContextSupplier(context);
        first = savedStateRegistryOwner;

        // Casting null to char[] selects a SupplierFactory constructor overload; the byte[] cast
        // for fourth selects a different one, so second and fourth are built through different
        // constructors.
        final supply.Supplier primarySupplier = supply.Suppliers.of(
                new factory.SupplierFactory((supply.Supplier) savedStateRegistryOwner, (char[]) null));
        second = primarySupplier;

        // third takes both first and second, so second must be built before this line.
        supply.Supplier bindingSupplier = supply.Suppliers.of(
                new EmptyItemBinding((supply.Supplier) savedStateRegistryOwner, primarySupplier, 10));
        third = bindingSupplier;

        supply.Supplier secondarySupplier = supply.Suppliers.of(
                new factory.SupplierFactory((supply.Supplier) savedStateRegistryOwner, (byte[]) null));
        fourth = secondarySupplier;

        // fifth draws on third, fourth and first, so it can only be built after all three exist.
        supply.Supplier combinedSupplier = supply.Suppliers.of(
                new androidx.fragment.app.g0_2(bindingSupplier, secondarySupplier,
                        (supply.Supplier) savedStateRegistryOwner, 9));
        fifth = combinedSupplier;

        // sixth wraps fifth, which puts it at the end of the chain.
        sixth = supply.Suppliers.of(
                new factory.SupplierFactory(combinedSupplier));
    }
}
