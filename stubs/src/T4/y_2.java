// Stand-in for the image pipeline factory, under the name the code shrinker gave it.
package T4;

public final class y_2 {

    private static final y_2 INSTANCE = new y_2();

    private final t_2 pipeline = new t_2();

    private y_2() {
    }

    /** The factory's instance. */
    public static y_2 l() {
        return INSTANCE;
    }

    /** The image pipeline. */
    public t_2 j() {
        return pipeline;
    }
}
