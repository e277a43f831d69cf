package unnamed;

/** A row of the region list: name, detail (e.g. the dialling code) and the letter it is sorted under. */
public class Country {
    public String name;
    public String detail;
    public String sortLetter;
}
