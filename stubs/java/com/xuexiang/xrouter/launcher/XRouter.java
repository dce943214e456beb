/**
 * Stand-in for XRouter's launcher: inject(target) runs the target's generated {@code <Class>$$XRouter$$AutoWired}
 * (an ISyringe) that fills its @AutoWired fields; navigation(SerializationService.class) gives the service it uses.
 */
package com.xuexiang.xrouter.launcher;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;

public final class XRouter {
    private static final XRouter INSTANCE = new XRouter();
    private final SerializationService serializationService = new SerializationService() {
    };

    private XRouter() {
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$XRouter$$AutoWired", true,
                    target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return; // the target has no @AutoWired fields
        }
        try {
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run " + syringe.getName(), e);
        }
    }

    /** The service of the given type, or null when there is none. */
    public <T> T navigation(Class<? extends T> service) {
        return service.isInstance(serializationService) ? service.cast(serializationService) : null;
    }
}
