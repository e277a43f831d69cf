/*
 * Holds a phone number with region and label, plus a copy stripped of hyphens and whitespace, so
 * "12 34-56" becomes "123456"; a null number leaves that copy null.
 */
package unnamed;

public class PhoneNumberInfo {

    public String region;
    public String number;
    public String label;
    public String normalizedNumber;

    public PhoneNumberInfo(String region, String number, String label) {
        this.region = region;
        this.number = number;
        this.label = label;

        if (this.number != null) {
            this.normalizedNumber = this.number.replaceAll("\\-|\\s", "");
        }
    }
}
