/*
 * Actions on the shared comments store: editing a comment's text, posting a reply under an
 * existing comment, and removing a comment with all its replies. A reply takes its parent's fileId
 * and records the parent's id, and the recursive remove follows that link.
 */
package api

import api.Files.{commentJson, commented}
import controllers.SecuredController
import java.util.Date
import models.{Comment, UUID}
import play.api.libs.json.Json
import play.api.mvc._
import services.FileParts.comments

class Comments extends SecuredController {
  def editComment(id: UUID) = Action(parse.json) { request =>
    (request.body \ "commentText").asOpt[String]
      .map(text => comments.update(id)(_.copy(text = text)).map(c => Ok(commentJson(c))).getOrElse(notFound("Comment " + id)))
      .getOrElse(badRequest("commentText is missing"))
  }

  /** A reply to comment id. */
  def comment(id: UUID) = Action(parse.json) { request =>
    withUser(request) { user =>
      // The parent is looked up before the text is read, so a missing parent answers not found
      // even when the text is also missing.
      comments.get(id).map(parent => (request.body \ "text").asOpt[String]
        .map(text => commented(Comment(UUID.generate(), parent.fileId, Some(id), user.email, text, new Date)))
        .getOrElse(badRequest("text is missing"))).getOrElse(notFound("Comment " + id))
    }
  }

  def removeComment(id: UUID) = Action {
    if (comments.get(id).isEmpty) notFound("Comment " + id) else { remove(id); Ok(Json.obj("removed" -> id)) }
  }

  private def remove(id: UUID): Unit = {
    comments.remove(id)
    // Recursion also removes each reply's own replies, e.g. removing A, whose reply B has reply C,
    // removes A, then B, then C.
    comments.all.filter(_.parent.contains(id)).foreach(reply => remove(reply.id))
  }
}
