/*
 * Exposes a ComponentContext's Android application context through the Supplier interface, read
 * afresh on each get call.
 */
package component;

import supply.Supplier;

/** Supplies the graph's application context. */
public final class ContextSupplier implements Supplier {

    public final ComponentContext context;

    public ContextSupplier(ComponentContext context) {
        this.context = context;
    }

    @Override
    public Object get() {
        // Returns the wrapped Android Context, not the ComponentContext holder.
        return context.context;
    }
}
