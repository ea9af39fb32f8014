package co.v2.util

/**
 * Marks a companion that stands for the "empty" value of [T] (a placeholder before the real one
 * is loaded).
 */
interface EmptyProvider<T>
