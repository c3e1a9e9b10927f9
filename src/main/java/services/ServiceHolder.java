package services;

/** What a kind-6 BillingHolder holds; nothing is read from it. */
public class ServiceHolder {
}
