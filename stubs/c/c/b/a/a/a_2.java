// Ads SDK stand-in: its AdError.
package c.c.b.a.a;

public class a_2 {
    public String b;
}
