// Stand-in for the toolkit's ListItem: one entry of a Popup, a title and a command.
package netscape.application;

public class ListItem {

    String title;
    String command;

    public ListItem() {
    }

    public void setTitle(String title) { this.title = title; }

    public void setCommand(String command) { this.command = command; }
    public String command() { return command; }

    // the combo box shows the title
    public String toString() { return title; }
}
