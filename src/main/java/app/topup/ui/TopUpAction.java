/*
 * Lists the three top-up kinds; OrderViewModel sends the constant's name to the server.
 */
package app.topup.ui;

public enum TopUpAction {
    Amount, TopUpClass, Offer;
}
