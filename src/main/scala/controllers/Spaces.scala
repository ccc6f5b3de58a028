/*
 * Page actions over spaces: listing by date or by follows, the create and edit form, membership
 * through invitations and join requests, the extractor selection and the staging area. Membership
 * lives in each space's members map of email to role. Actions that change it pass through
 * spaceAdmin, which needs the signed-in user to hold the role Admin in that very space.
 */
package controllers

import java.util.Date
import models.{Space, UUID}
import play.api.mvc._
import services.{curationObjects, datasets, follows, spaces, Mail}
import views.html.{base, collections, root}
import Pages._

class Spaces extends SecuredController {
  /** Pages for the signed-in user whose role in space id is Admin. */
  private def spaceAdmin(request: RequestHeader, id: UUID)(action: Space => Result): Result = pageUser(request) { user =>
    spaces.get(id) match {
      // Admin here is the role in this space's members map, not the site-wide admin list of
      // Accounts.
      case Some(space) if space.members.get(user.email).contains("Admin") => action(space)
      case Some(_) => noPermissions("Only an admin of the space may do this")
      case None => pageNotFound("Space")
    }
  }

  private def toSpace(id: UUID) = Redirect(root + "spaces/" + id)

  def list(when: String, date: String, size: Int, mode: String, owner: Option[String], showAll: Boolean) = Action { request =>
    // With showAll, or with nobody signed in, every space is listed; otherwise only spaces whose
    // members include the signed-in user.
    val member = if (showAll) None else signedIn(request)
    // owner keeps only spaces where that email is an Admin member.
    val chosen = spaces.all.filter(s => member.forall(u => s.members.contains(u.email)) && owner.forall(s.members.get(_).contains("Admin")))
    val (page, newer, older) = byDate[Space](chosen, _.created, when, date, size,
      params("mode" -> Some(mode), "owner" -> owner, "showAll" -> Some("true").filter(_ => showAll)))
    Ok(collections.spaces("Spaces", mode, page, newer, older))
  }

  def followingSpaces(when: String, index: Int, size: Int, mode: String) = Action { request =>
    pageUser(request) { user =>
      // Follows of kind space whose space no longer exists are dropped.
      val followed = follows.all.filter(f => f.follower == user.email && f.kind == "space").flatMap(f => spaces.get(UUID(f.target)))
      val (page, before, after) = byIndex(followed, index, size, i => s"?index=$i&size=$size" + params("mode" -> Some(mode)))
      Ok(collections.spaces("Followed spaces", mode, page, before, after))
    }
  }

  def newSpace() = Action { request =>
    pageUser(request)(_ => Ok(collections.spaceForm(None)))
  }

  def updateSpace(id: UUID) = Action { request =>
    pageUser(request)(_ => spaces.get(id).map(s => Ok(collections.spaceForm(Some(s)))).getOrElse(pageNotFound("Space")))
  }

  def submit() = Action { request =>
    pageUser(request) { user =>
      val fields = form(request)
      val description = fields.getOrElse("description", "")
      (fields.get("name"), fields.get("space_id")) match {
        case (None, _) => pageBadRequest("name is missing")
        case (Some(name), Some(id)) =>
          spaces.update(UUID(id))(_.copy(name = name, description = description)).map(s => toSpace(s.id)).getOrElse(pageNotFound("Space"))
        case (Some(name), None) =>
          val id = UUID.generate()
          spaces.put(id, Space(id, name, description, new Date, Map(user.email -> "Admin")))
          toSpace(id)
      }
    }
  }

  def getSpace(id: UUID, size: Int, direction: String) = Action {
    spaces.get(id).map { s =>
      // Datasets are sorted oldest first, then reversed unless direction is asc, so size keeps the
      // oldest or the newest ones.
      val oldest = datasets.all.filter(_.spaces.contains(id)).sortBy(_.created.getTime)
      Ok(collections.space(s, (if (direction == "asc") oldest else oldest.reverse).take(size)))
    }.getOrElse(pageNotFound("Space"))
  }

  def manageUsers(id: UUID) = Action { request =>
    spaceAdmin(request, id)(s => Ok(collections.manageUsers(s)))
  }

  def inviteToSpace(id: UUID) = Action { request =>
    spaceAdmin(request, id) { s =>
      val fields = form(request)
      (fields.get("email"), fields.get("role")) match {
        case (Some(email), Some(role)) =>
          // Adding an email already in members replaces its role.
          spaces.update(id)(s => s.copy(members = s.members + (email -> role)))
          Mail.send(Seq(email), s"Invitation to the space ${s.name}",
            s"You are now a member of the space ${s.name} as $role: ${base(request)}spaces/$id")
          Redirect(root + s"spaces/$id/users")
        case _ => pageBadRequest("email and role are needed")
      }
    }
  }

  def addRequest(id: UUID) = Action { request =>
    pageUser(request) { user =>
      // distinct keeps a user who asks twice listed once.
      spaces.update(id)(s => s.copy(requests = (s.requests :+ user.email).distinct)).map(s => toSpace(s.id)).getOrElse(pageNotFound("Space"))
    }
  }

  def acceptRequest(id: UUID, user: String, role: String) = Action { request =>
    spaceAdmin(request, id) { _ =>
      // Accepting moves the user from requests into members in one update.
      spaces.update(id)(s => s.copy(members = s.members + (user -> role), requests = s.requests.filterNot(_ == user)))
      Redirect(root + s"spaces/$id/users")
    }
  }

  def rejectRequest(id: UUID, user: String) = Action { request =>
    spaceAdmin(request, id) { _ =>
      spaces.update(id)(s => s.copy(requests = s.requests.filterNot(_ == user)))
      Redirect(root + s"spaces/$id/users")
    }
  }

  def selectExtractors(id: UUID) = Action { request =>
    spaceAdmin(request, id) { s =>
      val all = services.MetadataStores.extractors.map(e => (e.name, e.server, e.inputTypes.mkString(", ")))
      Ok(collections.extractors(s, all))
    }
  }

  def updateExtractors() = Action { request =>
    val body = request.body.asFormUrlEncoded.getOrElse(Map())
    // Without space_id there is no space to check the admin role against, so the 400 comes before
    // any permission check.
    body.get("space_id").flatMap(_.headOption) match {
      case Some(id) => spaceAdmin(request, UUID(id)) { s =>
        // The raw body is read because form keeps only a field's first value. Every value of
        // extractors is kept, and none clears the list.
        spaces.put(s.id, s.copy(extractors = body.getOrElse("extractors", Nil).toList))
        toSpace(s.id)
      }
      case None => pageBadRequest("space_id is missing")
    }
  }

  def stagingArea(id: UUID) = Action {
    // Only curation objects whose space is this one are shown.
    spaces.get(id).map(s => Ok(collections.stagingArea(s, curationObjects.all.filter(_.space == id)))).getOrElse(pageNotFound("Space"))
  }
}
