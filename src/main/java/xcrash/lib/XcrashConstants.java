/*
 * Declares no members; the private constructor below stops instantiation.
 */
package xcrash.lib;

public final class        XcrashConstants {

    /**
     * 构造函数
     */
    private XcrashConstants() {
    }

}
