// Stand-in for GeckoLib's AnimatableManager: the animation controllers an animatable registers.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final List<Object> controllers;

    public AnimatableManager(T animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        this.controllers = registrar.controllers;
    }

    public int getAnimationControllerCount() { return controllers.size(); }

    public static class ControllerRegistrar {
        private final List<Object> controllers = new ArrayList<>();
    }
}
