// Stand-in for Bukkit's Location, written for this project.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final double x, y, z;
    private final float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getY() { return y; }

    /** The unit vector the yaw and pitch point along; yaw 0 faces +z, pitch 90 faces down. */
    public Vector getDirection() {
        double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
        return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians),
                Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    @Override
    public String toString() { return x + " " + y + " " + z; }
}
