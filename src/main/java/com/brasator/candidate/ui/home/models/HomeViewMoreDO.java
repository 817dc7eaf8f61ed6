/*
 * Has no fields or methods; an instance conveys only its type.
 */
package com.brasator.candidate.ui.home.models;

public class HomeViewMoreDO {
}
