// Stand-in for the toolkit's Image: a picture a button may show; Swing draws the button itself.
package netscape.application;

public class Image {
}
