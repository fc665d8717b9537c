/*
 * Computes a MAC for one fixed path and secret, then prints it to standard output.
 */
package mac;

public class Main {
    public static void main(String[] args) {

        String myMac = "meh";

        try {
            myMac = MACGenerator.getMac("api/v1/tenant/1067?uid=123","secret");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If getMac threw, this prints the initial value set before the try block.
        System.out.println(myMac);

    }
}
