// Stand-in for the image library's cache-control enum, under the name the code shrinker gave it.
package R5;

public enum a_2 {
    DEFAULT,
    RELOAD
}
