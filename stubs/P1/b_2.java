/* Stand-in, under its minified name, for React Native's feature-flag accessor. */
package P1;

public final class b_2 {}
