/**
 * A part of the query builder that makes one expression.
 */
public interface InputWidget {
    /**
     * The widgets here give "" when they have no expression.
     */
    public String stringValue();
    public void setStringValue(String value);
    /**
     * The widgets here add or remove themselves from their parent, and do nothing when already
     * there.
     */
    public void hide();
    public void show();
}
