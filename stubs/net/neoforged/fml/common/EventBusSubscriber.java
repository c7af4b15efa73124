// Stand-in for NeoForge's @EventBusSubscriber: a class whose static handlers NeoForge registers on
// its event bus.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
}
