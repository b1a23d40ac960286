/*
 * Makes the inherited ResultCodes members reachable as Constants.ResultCodes through an empty
 * subclass.
 */
package com.tordetor.tordetor;

public class Constants {

    public static class ResultCodes extends com.tordetor.tordetor.constants.ResultCodes {
    }
}
