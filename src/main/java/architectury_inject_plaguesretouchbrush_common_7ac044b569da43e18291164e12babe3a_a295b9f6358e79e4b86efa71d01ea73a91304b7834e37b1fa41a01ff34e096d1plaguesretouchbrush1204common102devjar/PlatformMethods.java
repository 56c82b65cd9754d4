/*
 * Reports the loader target as the fixed string "fabric"; no other value is ever returned.
 */
package architectury_inject_plaguesretouchbrush_common_7ac044b569da43e18291164e12babe3a_a295b9f6358e79e4b86efa71d01ea73a91304b7834e37b1fa41a01ff34e096d1plaguesretouchbrush1204common102devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
