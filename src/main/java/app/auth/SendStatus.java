/*
 * Lists three outcomes of a send: Sent, Queued and Refused.
 */
package app.auth;

public enum SendStatus {
    Sent,
    Queued,
    Refused
}
