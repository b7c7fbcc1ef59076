/**
 * The one-line about text of the search program.
 */
public class About {

    /**
     * A width of 0 makes the Label size itself to this text.
     */
    Label cpr = new Label(0, 0, 0, 20,
        "Search form: builds a query line by line and sends it to the search server.");
}
