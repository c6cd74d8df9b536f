package holders;

import interop.InteropComponent;

import java.util.concurrent.atomic.AtomicReference;

/** Where a component is put once it becomes available. */
public final class ProviderSlot {

    public final AtomicReference<InteropComponent> value = new AtomicReference<>();
}
