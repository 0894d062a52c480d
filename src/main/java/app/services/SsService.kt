package app.services

/** The SofaScore API: the app builds it and hands it to the live player; it calls no endpoint. */
interface SsService
