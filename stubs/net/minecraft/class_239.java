// Stand-in for Minecraft's HitResult (class_239): what a projectile hit.
package net.minecraft;

public abstract class class_239 {
}
