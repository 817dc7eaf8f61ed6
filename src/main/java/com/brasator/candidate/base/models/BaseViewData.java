/*
 * Empty generic type parameterised by T, declaring no fields or methods.
 */
package com.brasator.candidate.base.models;

public class BaseViewData<T> {
}
