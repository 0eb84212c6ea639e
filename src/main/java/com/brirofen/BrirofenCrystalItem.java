/*
 * An item whose use splits on level.field_9236. Where it is false, the player gains a random
 * amount of energy through BrirofenEnergyProvider, and one item is used up unless
 * method_31549().field_7477 is set. Three sounds then play and the amount is sent with
 * method_43496. Where it is true, only particle effects are spawned around the player. Both
 * branches end in the same result built from the held stack.
 */
package com.brirofen;

import com.brirofen.energy.BrirofenEnergyProvider;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class BrirofenCrystalItem extends class_1792 {

    public BrirofenCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        if (!level.field_9236) {
            // A fresh roll is made on every use from the level's own random source. It is added as
            // a float and cast only for the message, so 7.9 FE is added but shown as 7.
            float energy = getRandomEnergy(level.field_9229);
            BrirofenEnergyProvider.addEnergy(player, energy);

            // The stack is taken from the hand the use came from, so an off-hand use consumes from
            // the off-hand.
            class_1799 stack = player.method_5998(hand);
            if (!player.method_31549().field_7477)
                stack.method_7934(1);

            // Sonidos
            level.method_8396(null, player.method_24515(),
                class_3417.field_14703,
                class_3419.field_15248, 0.4f, 1.8f);
            level.method_8396(null, player.method_24515(),
                class_3417.field_14627,
                class_3419.field_15248, 0.6f, 0.8f);
            level.method_8396(null, player.method_24515(),
                class_3417.field_14692,
                class_3419.field_15248, 0.3f, 1.5f);

            player.method_43496(class_2561.method_43470("✨ +" + (int)energy + " FE absorbida del cristal!"));
        } else {
            // Partículas del lado cliente — remolino ascendente
            double px = player.method_23317();
            double py = player.method_23318() + 1.0;
            double pz = player.method_23321();
            // An outward spiral of 35 steps. The angle advances 2π/35, making exactly one turn,
            // while the radius grows from 0.2 to 2.92 and the height from 0 to 1.7 above py. The
            // second particle of each step sits at half that offset.
            for (int i = 0; i < 35; i++) {
                double angle = i * (Math.PI * 2 / 35);
                double radius = 0.2 + i * 0.08;
                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;
                double offsetY = i * 0.05;
                level.method_8406(class_2398.field_22246,
                    px + offsetX, py + offsetY, pz + offsetZ,
                    offsetX * 0.1, 0.05, offsetZ * 0.1);
                level.method_8406(class_2398.field_11249,
                    px + offsetX * 0.5, py + offsetY * 0.5, pz + offsetZ * 0.5,
                    0, 0.03, 0);
            }
            // Partículas que caen — lluvia de cristal
            for (int i = 0; i < 25; i++) {
                // 25 points start at angle π and turn 0.08π per step, 1.92π in all. The radius
                // shrinks by 0.06 from 1.0 and passes zero between i=16 and i=17, so later points
                // land on the opposite side. Height falls from 1.5 to -0.42 relative to py, and
                // velocity points inward and down.
                double angle = i * (Math.PI * 0.08) + Math.PI;
                double radius = 1.0 - i * 0.06;
                double offsetX = Math.cos(angle) * radius;
                double offsetZ = Math.sin(angle) * radius;
                double offsetY = 1.5 - i * 0.08;
                level.method_8406(class_2398.field_22246,
                    px + offsetX, py + offsetY, pz + offsetZ,
                    -offsetX * 0.15, -0.05, -offsetZ * 0.15);
            }
        }
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }

    // Distribución no lineal — la mayoría rolea baja, pocas veces rolea alta
    private float getRandomEnergy(class_5819 random) {
        // r^3 hace que los valores altos sean mucho menos frecuentes
        double r = random.method_43058();
        // For r between 0 and 1, the result spans 5 to 25 FE. r=0.5 gives 5+0.125·20=7.5, and
        // r=0.9 gives 5+0.729·20≈19.6. Reaching 15 or more needs r of at least about 0.794, the
        // cube root of 0.5.
        double curved = Math.pow(r, 3);
        return 5f + (float)(curved * 20f);
    }

}
