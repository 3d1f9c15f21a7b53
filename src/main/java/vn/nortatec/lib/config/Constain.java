/*
 * Holds one mutable static string giving the API base address.
 */
package vn.nortatec.lib.config;

public class Constain {
    public static String API_URL = "https://api-host.example";

}
