/*
 * Has no fields, so Gson keeps none of the user object's values.
 */
package com.dalvavel.gifs.giphy.model;

public class User {

}
