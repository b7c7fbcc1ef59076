// Stand-in for the toolkit's Range: a run of characters in a TextView, from index, length long.
package netscape.application;

public class Range {

    public int index;
    public int length;

    public Range(int index, int length) {
        this.index = index;
        this.length = length;
    }
}
