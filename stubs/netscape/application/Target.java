// Stand-in for the toolkit's Target: whatever a control sends its command to.
package netscape.application;

public interface Target {
    public void performCommand(String command, Object source);
}
