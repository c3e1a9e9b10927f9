package app.auth.service;

/** A message, as a builder's default instance is typed. */
public interface BaseMessage {}
