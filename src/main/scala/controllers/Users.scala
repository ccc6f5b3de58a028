/*
 * Page actions for the people a user follows and is followed by, paged by index, with names from
 * the users store. Admins also register a new user here: the user is stored and mailed that they
 * may sign in.
 */
package controllers

import models.User
import play.api.mvc._
import services.{follows, Mail}
import views.html.{base, collections, esc, main}
import Pages._

class Users extends SecuredController {
  def getFollowers(index: Int, limit: Int) = Action { request =>
    pageUser(request) { user =>
      people("Followers", follows.all.filter(f => f.kind == "user" && f.target == user.email).map(_.follower), index, limit)
    }
  }

  def getFollowing(index: Int, limit: Int) = Action { request =>
    pageUser(request) { user =>
      people("Following", follows.all.filter(f => f.kind == "user" && f.follower == user.email).map(_.target), index, limit)
    }
  }

  private def people(title: String, emails: List[String], index: Int, limit: Int) = {
    // Emails are deduplicated first, so one person followed twice counts once; an email with no
    // registered user is shown by its address.
    val (page, before, after) = byIndex(emails.distinct, index, limit, i => s"?index=$i&limit=$limit")
    Ok(collections.people(title, page.map(e => e -> services.users.get(e).fold(e)(_.fullName)), before, after))
  }

  def handleStartSignUp() = Action { request =>
    pageAdmin(request) { _ =>
      val fields = form(request)
      (fields.get("email"), fields.get("name")) match {
        case (Some(email), Some(name)) =>
          // Putting by email replaces any existing user with that email.
          services.users.put(email, User(email, name))
          Mail.send(Seq(email), "You may now sign in",
            s"Hello $name,\n\nyou are registered at ${base(request)} and may now sign in as $email.")
          Ok(main("User registered")(s"<p>${esc(s"$name ($email) may now sign in.")}</p>"))
        case _ => pageBadRequest("email and name are needed")
      }
    }
  }
}
