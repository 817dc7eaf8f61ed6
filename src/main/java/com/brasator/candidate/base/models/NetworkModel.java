/*
 * Empty type that declares no fields or methods.
 */
package com.brasator.candidate.base.models;

public class NetworkModel {
}
