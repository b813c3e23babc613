// Ads SDK stand-in: its LoadAdError.
package c.c.b.a.a;

public class l extends a_2 {
}
