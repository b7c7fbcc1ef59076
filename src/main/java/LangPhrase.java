/**
 * The phrases of the search interface. SearchInterface fills one at start and makes it the
 * static one, which the views read as they are built.
 */
public class LangPhrase {

    /**
     * Views read this while they are built, for example CollectionView's label and DocFields'
     * operators. It must be set through setStatic first, or those reads throw a
     * NullPointerException.
     */
    static LangPhrase lp;

    public String Search;
    public String Search_in;
    public String For;
    public String Advanced;
    public String Help;
    public String Add_line;
    public String Undo_line;
    public String Clear;
    public String And_search_for;
    public String Or_search_for;
    public String Words;
    public String Words_in_proximity;
    public String Phrase;
    public String Literal;
    public String Attribute;
    public String Any_pattern;
    /**
     * This text sits between the field popup and the operator popup in DocFields.
     */
    public String That;
    /**
     * These five are only the shown names of DocFields' operators; the commands sent in the query
     * are fixed.
     */
    public String Contains;
    public String Starts;
    public String Ends;
    public String Matches;
    public String Has_a_substring;

    /**
     * This is an instance method but it replaces the shared static lp. The argument need not be
     * this object.
     */
    public void setStatic(LangPhrase phrases) { lp = phrases; }

    /**
     * Each setter only stores its string, and a phrase that is never set stays null.
     */
    public void set_search(String s) { Search = s; }
    public void set_search_in(String s) { Search_in = s; }
    public void set_for(String s) { For = s; }
    public void set_advanced(String s) { Advanced = s; }
    public void set_help(String s) { Help = s; }
    public void set_add_line(String s) { Add_line = s; }
    public void set_undo_line(String s) { Undo_line = s; }
    public void set_clear(String s) { Clear = s; }
    public void set_and_search_for(String s) { And_search_for = s; }
    public void set_or_search_for(String s) { Or_search_for = s; }
    public void set_words(String s) { Words = s; }
    public void set_words_in_proximity(String s) { Words_in_proximity = s; }
    public void set_phrase(String s) { Phrase = s; }
    public void set_literal(String s) { Literal = s; }
    public void set_attribute(String s) { Attribute = s; }
    public void set_any_pattern(String s) { Any_pattern = s; }
    public void set_that(String s) { That = s; }
    public void set_contains(String s) { Contains = s; }
    public void set_starts(String s) { Starts = s; }
    public void set_ends(String s) { Ends = s; }
    public void set_matches(String s) { Matches = s; }
    public void set_has_a_substring(String s) { Has_a_substring = s; }
}
