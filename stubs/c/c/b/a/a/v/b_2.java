// Ads SDK stand-in: its InitializationStatus.
package c.c.b.a.a.v;

public class b_2 {
}
